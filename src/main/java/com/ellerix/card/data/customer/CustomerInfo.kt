/*
 * Holds one customer's account fields as raw strings bound to Moshi @Json keys, and adds computed
 * properties that map those strings to PersonFamily, TemporaryRegular and CardCardless values and
 * to boolean checks. Each mapping compares the stored string with each constant's value in turn
 * and falls back to None when nothing matches, so unknown or empty strings never throw. Because
 * the fields are var, the derived properties are worked out again on every read and follow later
 * changes.
 */
package com.ellerix.card.data.customer

import com.ellerix.card.util.AccountTransfer
import com.ellerix.card.util.CardCardless
import com.ellerix.card.util.NonDeliveryMessage
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.TemporaryRegular
import com.squareup.moshi.Json

data class CustomerInfo(
  @Json(name = "account_id") var accountId: String,
  @Json(name = "person_family") var personFamily: String,
  @Json(name = "temporary_regular") var temporaryRegular: String,
  @Json(name = "card_cardless") var cardCardless: String,
  @Json(name = "account_transfer") var accountTransfer: String,
  @Json(name = "reference_number") var referenceNumber: String,
  @Json(name = "non_delivery_message") var nonDeliveryMessage: String,
  @Json(name = "financial_institution_name") var financialInstitutionName: String
) {
  companion object {
    /**
     * The empty instance uses each enum's None value and blank IDs, with a dash as the institution
     * name.
     */
    fun empty(): CustomerInfo =
      CustomerInfo(
        accountId = "",
        personFamily = PersonFamily.None.value,
        temporaryRegular = TemporaryRegular.None.value,
        cardCardless = CardCardless.None.value,
        accountTransfer = AccountTransfer.None.value,
        referenceNumber = "",
        nonDeliveryMessage = NonDeliveryMessage.None.value,
        financialInstitutionName = "-",
      )
  }

  /**
   * For example, a personFamily equal to Family.value yields Family, while an empty string yields
   * None.
   */
  val personFamilyEnum: PersonFamily get() =
    if (personFamily == PersonFamily.Owner.value) {
      PersonFamily.Owner
    } else if (personFamily == PersonFamily.Family.value) {
      PersonFamily.Family
    } else {
      PersonFamily.None
    }

  val isOwner: Boolean get() = personFamilyEnum == PersonFamily.Owner
  val isFamily: Boolean get() = personFamilyEnum == PersonFamily.Family

  val temporaryRegularEnum: TemporaryRegular get() =
    if (temporaryRegular == TemporaryRegular.NonMember.value) {
      TemporaryRegular.NonMember
    } else if (temporaryRegular == TemporaryRegular.Temporary.value) {
      TemporaryRegular.Temporary
    } else if (temporaryRegular == TemporaryRegular.Regular.value) {
      TemporaryRegular.Regular
    } else {
      TemporaryRegular.None
    }

  val isTemporary: Boolean get() = temporaryRegularEnum == TemporaryRegular.Temporary
  val isRegular: Boolean get() = temporaryRegularEnum == TemporaryRegular.Regular

  /**
   * It is private, and only isVirtualCard reads it.
   */
  private val cardCardlessEnum: CardCardless get() =
    if (cardCardless == CardCardless.NonVirtual.value) {
      CardCardless.NonVirtual
    } else if (cardCardless == CardCardless.Virtual.value) {
      CardCardless.Virtual
    } else {
      CardCardless.None
    }

  val isVirtualCard: Boolean get() = cardCardlessEnum == CardCardless.Virtual
  /**
   * Compares the raw string directly, with no enum mapping, so only an exact match with Necessary
   * counts.
   */
  val isCardNonDelivered: Boolean get() = nonDeliveryMessage == NonDeliveryMessage.Necessary.value
}
