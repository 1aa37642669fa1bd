/*
 * Enumerates LoginSetting and TermsAgree for choosing which view comes next.
 */
package com.ellerix.card.ui.tutorial

enum class TutorialNextView {
    LoginSetting,
    TermsAgree
}
