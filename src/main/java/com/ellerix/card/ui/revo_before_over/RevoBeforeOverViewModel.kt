/*
 * Keeps this screen's amounts and billing date. Each lateinit value throws if it is read before it
 * is assigned.
 */
package com.ellerix.card.ui.revo_before_over

import androidx.lifecycle.ViewModel
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.SpecifiedAmount
import java.time.LocalDate
import javax.inject.Inject

class RevoBeforeOverViewModel @Inject constructor() : ViewModel() {

  lateinit var excessAmount: String

  lateinit var specifiedAmount: SpecifiedAmount
  /**
   * It is parsed again on every read, so it also throws until billingScheduledDate is set.
   */
  val billingScheduledDateFormatted: LocalDate? get() = DateFormatUtils.toLocalDate(billingScheduledDate)
  lateinit var billingScheduledDate: String
}
