/*
 * Names the three possible next views as plain enum constants.
 */
package com.ellerix.card.ui.login

enum class AppTopNextView {
    Home,
    LoginSetting,
    Tutorial
}
