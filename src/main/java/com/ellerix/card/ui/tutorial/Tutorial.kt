package com.ellerix.card.ui.tutorial

/**
 * チュートリアルの各ページ情報を持つデータクラス
 *
 * @property imageId チュートリアル内で使用する画像リソースID
 * @property dotsImageId ドットインジケータ画像リソースID
 * @property textStringId 説明テキストリソースID
 *
 */
data class Tutorial(
    val imageId: Int,
    val dotsImageId: Int,
    val textStringId: Int
)
