/*
 * Receives the five toolbar button taps that ToolBarCustomView forwards.
 */
package com.ellerix.card

interface ToolBarCustomViewDelegate {
    fun onClickedBackButton()
    fun onClickedCloseButton()
    fun onClickedManagementNumberButton()
    fun onClickedNewsButton()
    fun onClickedSupportButton()
}
