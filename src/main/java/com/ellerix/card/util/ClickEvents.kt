package com.ellerix.card.util

/**
 * AnalyticsUtil.recordClick passes a constant to FirebaseClickEventParam.make and
 * KarteTrackEventInPage.make. When make returns null for it, that tracker records nothing. The tag
 * in each comment documents the event. What is actually sent is decided inside those make
 * functions, not here. Adding a constant only changes reporting once those functions handle it.
 */
enum class ClickEvents {
    APP_INFO_TERMS, //anApp_S.a.appInfo.terms:アプリ情報_利用規約タップ
    APP_INFO_PRIVACY, //anApp_S.a.appInfo.privacy: アプリ情報_個人情報の取り扱いタップ
    APP_INFO_LICENSE, //anApp_S.a.appInfo.license: アプリ情報_ライセンス情報タップ
    APP_TOP_AUID, //anApp_M.a.appTop.auid: アプリTOP_AUIDで登録内容の確認タップ
    APP_TOP_BIOMETRIC, //anApp_M.a.appTop.biometric: アプリTOP_生体認証ボタンタップ
    APP_TOP_LOGIN, //anApp_M.a.appTop.login: アプリTOP_ログインボタンタップ

    BREAKDOWN_CHANGE_PAYMENT, //anApp_S.a.breakdown.changePayment: ご利用明細内訳画面_支払い変更タップ
    BREAKDOWN_CASHING_SERVICE, //anApp_S.a.breakdown.cashing: ご利用明細内訳画面_キャッシングサービスボタンタップ
    BREAKDOWN_NORMAL, //anApp_S.a.breakdown.normal: ご利用明細内訳画面_通常払いタップ
    BREAKDOWN_REVO, //anApp_S.a.breakdown.revo: ご利用明細内訳画面_リボ払いタップ
    BREAKDOWN_INST, //anApp_S.a.breakdown.inst: ご利用明細内訳画面_分割払いタップ
    BREAKDOWN_SCHEDULE, //anApp_S.a.breakdown.schedule: ご利用明細内訳画面_お支払い予定額タップ
    BREAKDOWN_CONFIRM_DETAIL, //anApp_S.a.breakdown.confirmDetail: ご利用明細内訳画面_ご利用明細の内容を確認タップ

    CAMPAIGN_ACTIVE, //anApp_M.a.campaign.activate: キャンペーンで有効化ボタンタップ
    CAMPAIGN_RECOMMEND, //anApp_M.a.campaign.recommend: キャンペーンで家族に紹介する
    CAMPAIGN_CLOSE, //anApp_M.a.campaign.close: キャンペーン詳細画面_閉じるボタンタップ
    CAMPAIGN_ENTERED, //anApp_M.a.campaign.entered: キャンペーン参加後_参加完了画面へ遷移
    CAMPAIGN_TAP, //anApp_M.a.campaign.tap: キャンペーンポップアップタップ

    REVO_COMP_REVO, //anApp_M.a.revoComp.revo: リボ払い登録完了画面_リボ払いされるご利用一覧へボタンタップ
    REVO_COMP_CONFIRM, //anApp_M.a.revoComp.confirm: リボ払い登録完了画面_ご利用内容の確認ボタンタップ
    /**
     * This comment shows the same tag as REVO_COMP_CONFIRM. The constants themselves stay distinct
     * values.
     */
    REVO_COMP_BEFORE_REVO, //anApp_M.a.revoComp.confirm: リボ払い登録完了画面_確定前ご利用一覧タップ
    REVO_COMP_HOME, //anApp_M.a.revoComp.home: リボ払い登録完了画面_ホームへ戻るタップ
    REVO_CONF_COMPLETE, //anApp_M.a.revoConf.complete: リボ払い確認画面_入力してリボ払い完了ボタンタップ
    REVO_ABOUT_REVO, //anApp_M.a.revoAbout.revo: リボ払いとは_リボ払いするタップ
    REVO_REVO_ALL, //anApp_M.a.revoAll.revo: 確定前＞選択してリボ払い全体ボタンタップ
    REVO_CHECK, //anApp_M.a.revo.check: 確定前＞個別でリボ払い可否のチェックタップ
    REVO_CONFIRM, //anApp_M.a.revo.confirm: 確定前_リボ払い確定ボタンタップ
    REVO_BEFORE_REVO, //anApp_M.a.revo.beforeRevo: 確定前__ご利用内容の確認タップ
    REVO_CASHING, //anApp_M.a.revo.cashing: 確定前_キャッシングサービスボタンタップ

    REVO_ALL_COMP_CONFIRM, //anApp_M.a.revoallComp.confirm: リボ払い全体（未確定金額）登録完了画面_ご利用内容の確認ボタンタップ
    /**
     * This comment has the same tag and text as REVO_ALL_COMP_CONFIRM. The constants themselves
     * stay distinct values.
     */
    REVO_ALL_COMP_BEFORE_REVO, //anApp_M.a.revoallComp.confirm: リボ払い全体（未確定金額）登録完了画面_ご利用内容の確認ボタンタップ
    REVO_ALL_COMP_HOME, //anApp_M.a.revoallComp.home: リボ払い全体（未確定金額）登録完了画面_ホームへ戻るタップ
    REVO_ALL_CONF_COMPLETE, //anApp_M.a.revoallConf.complete: リボ払い全体（未確定金額）確認画面_入力してリボ払い完了ボタンタップ
    REVO_ALL_CONFIRM_AMOUNT, //anApp_M.a.revoallConfirm.amount: リボ払い全体（未確定金額）確認画面_確認したので入力へ進むタップ
    REVO_ALL_CONFIRM_RESULT, //anApp_M.a.revoallConfirm.result: リボ払い全体（未確定金額）確認画面_リボ払い対象の結果を見るボタンタップ
    REVO_ALL_BEFORE_REVO, //anApp_M.a.revoall.beforeRevo: リボ払い全体（未確定金額）画面_ご利用内容の確認タップ
    REVO_ALL_CASHING, //anApp_M.a.revoall.cashing: リボ払い全体（未確定金額）ご利用内容の確認画面_キャッシングサービスボタンタップ

    SPLIT_COMP_SPLIT, //anApp_M.a.splitComp.split: 分割払い登録完了画面_分割払いされるご利用一覧へボタンタップ
    SPLIT_COMP_CONFIRM, //anApp_M.a.splitComp.confirm: 分割払い登録完了画面_ご利用内容の確認ボタンタップ
    SPLIT_COMP_BEFORE_REVO, //anApp_M.a.splitComp.beforeRevo: 分割払い登録完了画面_確定前ご利用一覧タップ
    SPLIT_COMP_HOME, //anApp_M.a.splitComp.home: 分割払い登録完了画面_ホームへ戻るタップ
    SPLIT_CONF_COMPLETE, //anApp_M.a.splitConf.complete: 分割払い確認画面_入力して分割払い完了ボタンタップ
    SPLIT_ABOUT, //anApp_M.a.splitAbout.about: 分割払いとは_分割払いするタップ
    SPLIT_COUNT, //anApp_M.a.splitCount.count: 確定前＞分割回数選択_選択した回数で分割払い画面へ進むタップ
    SPLIT_CONFIRM, //anApp_M.a.split.confirm: 確定前分割払い画面_分割払い確定タップ
    SPLIT_BEFORE_REVO, //anApp_M.a.split.beforeRevo: 確定前分割払い画面_ご利用内容の確認タップ
    SPLIT_CASHING, //anApp_M.a.split.cashing: 確定前分割払い画面_キャッシングサービスボタンタップ

    BEFORE_REVO_COMP_REVO, //anApp_M.a.beforeRevoComp.revo: リボ払い希望日登録完了画面_リボ払いされるご利用一覧へボタンタップ
    BEFORE_REVO_COMP_HOME, //anApp_M.a.beforeRevoComp.home: リボ払い希望日登録完了画面_ホームへ戻るボタンタップ
    BEFORE_REVO_CONF_EXCESS_CONFIRM, //anApp_M.a.beforeRevoConf.excessConfirm: リボ払い希望日確認画面_リボ払い希望日に進むボタンタップ
    BEFORE_REVO_CONF_CONFIRM, //anApp_M.a.beforeRevoConf.confirm: リボ払い希望日確認画面_確認しましたボタンタップ
    BEFORE_REVO_CONF_COMPLETE, //anApp_M.a.beforeRevoConf.complete: リボ払い希望日確認画面_入力してリボ払い完了ボタンタップ
    BEFORE_REVO_LIMIT_EXCESS_CONFIRM, //anApp_M.a.beforeRevoLimitExcess.confirm: リボ払い希望日限度額超過画面_前のページに戻るボタンタップ
    BEFORE_REVO_LIMIT_EXCESS_COMPLETE, //anApp_M.a.beforeRevoLimitExcess.complete: リボ払い希望日限度額超過画面_リボ払い希望日に進むボタンタップ
    BEFORE_REVO_ABOUT, //anApp_M.a.beforeRevo.about: リボ払い希望日_リボ払いとは？タップ
    BEFORE_REVO_SELECT, //anApp_M.a.beforeRevo.select: リボ払い希望日_日付や金額を選択タップ
    BEFORE_REVO_ACCEPT, //anApp_M.a.beforeRevo.accept: リボ払い希望日_リボ払いボタンタップ
    BEFORE_REVO_CONFIRM, //anApp_M.a.beforeRevo.confirm: リボ払い希望日_ご利用内容の確認ボタンタップ

    CHANGE_PAYMENT_REVO_ALL, //anApp_S.a.changePayment.revoAll: 支払い変更_未確定分通常払いも支払い変更タップ
    CHANGE_PAYMENT_REVO, //anApp_S.a.changePayment.revo: 支払い変更_リボ払いに変更ボタンタップ
    CHANGE_PAYMENT_ABOUT_REVO, //anApp_S.a.changePayment.aboutRevo: 支払い変更_リボ払いとは？ボタンタップ
    CHANGE_PAYMENT_SPLIT, //anApp_S.a.changePayment.split: 支払い変更_分割払いに変更ボタンタップ
    CHANGE_PAYMENT_ABOUT_SPLIT, //anApp_S.a.changePayment.aboutSplit: 支払い変更_分割払いとは？ボタンタップ
    CHANGE_PAYMENT_BEFORE_REVO, //anApp_S.a.changePayment.beforeRevo: 支払い変更_リボ払い希望ボタンタップ
    CHANGE_PAYMENT_ABOUT_BEFORE_REVO, //anApp_S.a.changePayment.aboutBeforeRevo: 支払い変更_リボ払い希望とは？ボタンタップ

    HOME_SHOW_AMOUNT, //anApp_S.a.home.showAmount: 金額表示切り替えタップ
    HOME_USAGE, //anApp_S.a.home.usage: ホーム_ご利用明細内訳タップ
    HOME_BANK, //anApp_S.a.home.bank: ホーム_She's支払口座登録タップ
    HOME_PAST_MONTH, //anApp_S.a.home.pastMonth: ホーム_先月のご利用タップ
    HOME_NEXT_MONTH, //anApp_S.a.home.nextMonth: ホーム_次月のご利用タップ
    HOME_AVAILABLE_AMOUNT, //anApp_S.a.home.availableAmount: 利用可能額タップ
    HOME_AVAILABLE_POINT, //anApp_S.a.home.availablePoint: 利用可能ポイント_利用可能ポイント画面へ遷移タップ
    HOME_CERTIFICATION, //anApp_S.a.home.certification: ホーム_認証タップ
    HOME_BEFORE_REVO, //anApp_S.a.home.beforeRevo: ホーム_リボ払い希望日タップ
    HOME_CASHING, //anApp_S.a.home.cashing: ホーム_キャッシングサービスボタンタップ
    HOME_NEW_DETAIL_NOTIFY, //anApp_S.a.home.newDetailNotify: ホーム_新着ご利用明細お知らせタップ
    HOME_BILLING_AMOUNT_NOTIFY, //anApp_S.a.home.billingAmountNotify: ホーム_今月のご請求額お知らせタップ
    HOME_PAYMENT_DATE_NOTIFY, //anApp_S.a.home.paymentDateNotify: ホーム_自動お支払い日のお知らせタップ
    HOME_RECOMMEND, //anApp_S.a.home.recommend: 家族に紹介機能バナータップ
    HOME_CAMPAIGN, //anApp_S.a.home.campaign: キャンペーンバナータップ
    HOME_GOLD_CARD, //anApp_S.a.home.goldCard: ホーム_Pt長プレ還元タップ
    HOME_OVERLAY_CERTIFICATION, //anApp_S.a.home.overlayCertification: お知らせ＞認証タップ
    HOME_OVERLAY_BEFORE_REVO, //anApp_S.a.home.overlayBeforeRevo: お知らせ＞リボ払い希望日タップ
    HOME_OVERLAY_CASHING, //anApp_S.a.home.overlayCashing: お知らせ＞キャッシングサービスボタンタップ
    HOME_OVERLAY_NEW_DETAIL_NOTIFY, //anApp_S.a.home.overlayNewDetailNotify: お知らせ＞新着ご利用明細お知らせタップ
    HOME_OVERLAY_BILLING_AMOUNT_NOTIFY, //anApp_S.a.home.overlayBillingAmountNotify: お知らせ＞今後のご請求予定額お知らせタップ
    HOME_OVERLAY_PAYMENT_DATE_NOTIFY, //anApp_S.a.home.overlayPaymentDateNotify: お知らせ＞自動お支払い日のお知らせタップ
    HOME_HEADER_NOTICE, //anApp_S.a.home.headerNotice: お知らせヘッダータップ
    HOME_HEADER_SUPPORT, //anApp_S.a.home.headerSupport: アプリヘルプヘッダータップ
    HOME_FOOTER_HOME, //anApp_M.a.home.footerHome: ホームフッタータップ
    HOME_FOOTER_USAGE_DETAIL, //anApp_M.a.home.footerUsageDetail: ご利用明細フッタータップ
    HOME_FOOTER_CAMPAIGN, //anApp_M.a.home.footerCampaign: キャンペーンフッタータップ
    HOME_FOOTER_POINT, //anApp_M.a.home.footerPoint: ポイントフッタータップ
    HOME_FOOTER_MENU, //anApp_M.a.home.footerMenu: メニューフッタータップ

    LOGIN_SETTING_COMP_NOTIFY_SETTING, //anApp_M.a.loginSettingComp.notifySetting: ログイン設定変更完了画面_プッシュ通知を設定するタップ
    LOGIN_SETTING_COMP_APP_TOP, //anApp_M.a.loginSettingComp.appTop: ログイン設定変更完了画面_あとで設定タップ
    LOGIN_SETTING_BIOMETRIC, //anApp_M.a.loginSetting.biometric: ログイン設定画面_生体認証ボタンタップ
    LOGIN_SETTING_AUTO, //anApp_M.a.loginSetting.auto: ログイン設定画面_自動ログインボタンタップ
    LOGIN_SETTING_AUID, //anApp_M.a.loginSetting.auid: ログイン設定画面_KDDI IDボタンタップ
    LOGIN_SETTING_AUTO_OK, //anApp_M.a.loginSettingAuto.ok: 自動ログイン設定確認画面_OKボタンタップ
    LOGIN_SETTING_DECISION, //anApp_M.a.loginSetting.decision: 自動ログイン設定確認モーダル_OKボタンタップ
    CHANGE_LOGIN_SETTING_BIOMETRIC, //anApp_M.a.changeLoginSetting.biometric: ログイン認証変更_生体認証に設定ボタンタップ
    CHANGE_LOGIN_SETTING_AUTO, //anApp_M.a.changeLoginSetting.auto: ログイン認証変更_自動ログインに設定ボタンタップ
    CHANGE_LOGIN_SETTING_AUID, //anApp_M.a.changeLoginSetting.auid: ログイン認証変更_KDDI IDに設定ボタンタップ
    CHANGE_LOGIN_SETTING_DECISION, //anApp_M.a.changeLoginSetting.decision: ログイン認証設定確認モーダル_OKボタンタップ
    CHANGE_LOGIN_SETTING_AUTO_OK, //anApp_M.a.changeLoginSettingAuto.ok: ログイン認証変更_自動ログインOKボタンタップ
    CHANGE_LOGIN_SETTING_AUTO_CLOSE, //anApp_M.a.changeLoginSettingAuto.close: ログイン認証変更_自動ログイン×ボタンタップ

    LOGIN_TERMS, //anApp_S.a.login.terms: ログイン_利用規約タップ
    LOGIN_PRIVACY, //anApp_S.a.login.privacy: ログイン_個人情報の取り扱いタップ
    LOGIN_CONFIRM, //anApp_S.a.login.confirm: 確定前ご利用内容の確認・利用可能ポイント_ご利用内容の確認タップ
    LOGIN_AGREE, //anApp_S.a.login.agree: ログイン_同意してログインボタンタップ
    LOGIN_LOGIN_FIRST, //anApp_S.a.login.loginFirst: ログイン_初めてログインタップ

    MENU_AFTER_REVO, //anApp_S.a.menu.afterRevo: 確定後リボ払い変更メニュー
    MENU_SPLIT, //anApp_M.a.menu.split: 分割払い再設定
    MENU_HOWTO, //anApp_S.a.menu.howto: 使い方動画
    MENU_NOTIFY_SETTING, //anApp_M.a.menu.notifySetting: 通知・設定
    MENU_LOGIN_SETTING, //anApp_M.a.menu.loginSetting: ログイン設定
    MENU_APP_INFO, //anApp_S.a.menu.appInfo: アプリ情報
    MENU_AUPAY_APP, //anApp_M.a.menu.aupayApp: auPayアプリ・各種サービス
    MENU_RELATED_SERVICES, //anApp_M.a.menu.relatedServices: 関連サービス
    MENU_AVAILABLE_AMOUNT, //anApp_S.a.menu.availableAmount: 利用可能額
    MENU_CERTIFICATION, //anApp_S.a.menu.certification: 本人認証
    MENU_CASHING, //anApp_S.a.menu.cashing: キャッシングサービス
    MENU_CARD, //anApp_S.a.menu.card: カード情報
    MENU_PUBLIC_FEE, //anApp_S.a.menu.publicFee: 公共料金
    MENU_BEFORE_REVO, //anApp_S.a.menu.beforeRevo: リボ払い希望日

    POINT_RECORD, //anApp_M.a.point.record: ご利用実績タップ
    POINT_USE, //anApp_M.a.point.use: ポイントを使う
    POINT_CHARGE, //anApp_M.a.point.charge: ポイントをチャージする
    POINT_PUBLIC_FEE, //anApp_M.a.point.publicFee: ポイントで公共料金の一部をかいけつ
    POINT_ETC, //anApp_M.a.point.etc: ポイントでその他
    POINT_MORE, //anApp_M.a.point.more: もっとポイントが使える・貯まる
    POINT_MARKET, //anApp_M.a.point.market: ポイントマーケット
    POINT_OPERATION, //anApp_M.a.point.operation: ポイントで資産運用
    POINT_INVEST, //anApp_M.a.point.invest: かんたんポイント投資アプリ
    POINT_MORE_USE, //anApp_M.a.point.moreUse: ポイントのもっと使い方

    PUSH_NEW_ITEM, //anApp_S.a.push.newItem: 新着ご利用明細お知らせタップ
    PUSH_BILLING_AMOUNT, //anApp_S.a.push.billingAmount: 今後のご請求予定額お知らせタップ
    PUSH_BILLING_DATE, //anApp_S.a.push.billingDate: 自動お支払い日のお知らせタップ
    PUSH_CAMPAIGN, //anApp_M.a.push.campaign: プッシュ通知からのキャンペーンタップ
    PUSH_SETTING, //anApp_M.a.push.setting: PUSH通知_設定ボタンタップ
    PUSH_ON, //anApp_M.a.push.on: プッシュ通知スイッチ：ON

    TUTORIAL_BIO_SKIP, //anApp_M.a.tutorial.bio: チュートリアル（生体認証）
    TUTORIAL_HOME_SKIP, //anApp_M.a.tutorial.home: チュートリアル（ホーム）
    TUTORIAL_DETAIL_SKIP, //anApp_M.a.tutorial.detail: チュートリアル（ご利用実績）
    TUTORIAL_REVO_SKIP, //anApp_M.a.tutorial.revo: チュートリアル（リボ払い変更）

    USAGE_DETAIL_THIS_MONTH, //anApp_S.a.usageDetail.thisMonth: 今月のご利用一覧へ
    USAGE_DETAIL_PAST_MONTH, //anApp_S.a.usageDetail.pastMonth: 先月のご利用一覧へ
    USAGE_DETAIL_NEXT_MONTH, //anApp_S.a.usageDetail.nextMonth: 次月のご利用一覧へ
    USAGE_DETAIL_CHANGE_PAYMENT, //anApp_S.a.usageDetail.changePayment: 支払い変更画面へ遷移
    USAGE_DETAIL_BREAKDOWN, //anApp_S.a.usageDetail.breakdown: ご利用明細内訳画面へ遷移
    USAGE_DETAIL_NORMAL, //anApp_S.a.usageDetail.normal: 通常払いのご利用一覧タップ
    USAGE_DETAIL_NORMAL_TO_REVO, //anApp_S.a.usageDetail.normalToRevo: 通常払い⇒リボ払い 変更タップ
    USAGE_DETAIL_NORMAL_TO_SPLIT, //anApp_S.a.usageDetail.normalToSplit: 通常払い⇒分割払い 変更タップ
    USAGE_DETAIL_REVO, //anApp_S.a.usageDetail.revo: リボ払いのご利用一覧タップ
    USAGE_DETAIL_SPLIT, //anApp_S.a.usageDetail.split: 分割払いのご利用一覧タップ
    USAGE_DETAIL_DETAIL_TO_REVO, //anApp_S.a.usageDetail.detailToRevo: 通常払い・分割払い⇒リボ払い 変更タップ
    USAGE_DETAIL_DETAIL_TO_SPLIT, //anApp_S.a.usageDetail.detailToSplit: 通常払い・リボ払い⇒分割払い 変更タップ
    USAGE_DETAIL_BEFORE_REVO, //anApp_S.a.usageDetail.beforeRevo: リボ払い希望日のご利用一覧タップ
    USAGE_DETAIL_CASHING_SERVICE, //anApp_S.a.usageDetail.cashingService: キャッシングサービスボタンタップ
    USAGE_DETAIL_CASHING_SERVICE_DETAIL, //anApp_S.a.usageDetail.cashingServiceDetail: キャッシングサービス詳細ボタンタップ

    /**
     * This and LOGIN_METHOD are named differently from the screen-and-button groups above. The
     * values recordClickOnCampaignNotification and recordClickOnLoginSetting send come from their
     * own make functions.
     */
    CAMPAIGN_NOTIFICATION, //anApp_M.a.push.campaignNotification: キャンペーン通知
    LOGIN_METHOD //anApp_M.a.loginType: ログイン方法
}
