/*
 * Lists the popup follow-up targets: which button each shows and whether stored data gets deleted.
 */
package com.ellerix.card.util

// ポップアップの次画面遷移先の定義宣言
enum class NextPage (val isHomeBtnShown : Boolean, val isTopBtnShown : Boolean, val needDeleteData : Boolean){
    None(false, false, false),
    ToHome (true, false, false),
    ToAppTop (false, true, false),
    ToAppTopAndDeleteData (false, true, true),
}
