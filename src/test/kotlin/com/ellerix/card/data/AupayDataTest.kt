/*
 * Checks two rules kept in the shared AupayData state: which customers may change their payments,
 * and which revolving contract states count as settled. Each test writes into AupayData directly.
 * The @After hook puts back an empty customer and the None contract so that no test sees another
 * test's values.
 */
package com.ellerix.card.data

import com.ellerix.card.data.customer.CustomerData
import com.ellerix.card.data.customer.CustomerInfo
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.RevolvingContractEnum
import com.ellerix.card.util.TemporaryRegular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AupayDataTest {

    /**
     * Builds a customer that differs from the empty one only in person family and
     * temporary/regular, each stored as the enum's value field.
     */
    private fun customer(personFamily: PersonFamily, temporaryRegular: TemporaryRegular) =
        CustomerData.empty().copy(customerInfo = CustomerInfo.empty().copy(
            personFamily = personFamily.value, temporaryRegular = temporaryRegular.value))

    @After
    fun reset() {
        AupayData.setCustomerData(CustomerData.empty())
        AupayData.setRevolvingContract(RevolvingContractEnum.None)
    }

    @Test
    fun paymentChangesAreAvailableOnlyToARegularOwner() {
        AupayData.setCustomerData(customer(PersonFamily.Owner, TemporaryRegular.Regular))
        // An empty string means the service is available, and any other result is an error code. A
        // family member and a temporary owner both get ErrorType.NotAvailable.code.
        assertEquals("", AupayData.checkServiceAvailability())

        AupayData.setCustomerData(customer(PersonFamily.Family, TemporaryRegular.Regular))
        assertEquals(ErrorType.NotAvailable.code, AupayData.checkServiceAvailability())
        AupayData.setCustomerData(customer(PersonFamily.Owner, TemporaryRegular.Temporary))
        assertEquals(ErrorType.NotAvailable.code, AupayData.checkServiceAvailability())
    }

    @Test
    fun revolvingIsSettledWhenRegisteredOrImpossible() {
        AupayData.setRevolvingContract(RevolvingContractEnum.Unregister)
        // Only Unregister leaves the question open. Register and CannotRegister both answer true.
        assertFalse(AupayData.isRevoLaterConfiguredOrCannotRegister())
        AupayData.setRevolvingContract(RevolvingContractEnum.Register)
        assertTrue(AupayData.isRevoLaterConfiguredOrCannotRegister())
        AupayData.setRevolvingContract(RevolvingContractEnum.CannotRegister)
        assertTrue(AupayData.isRevoLaterConfiguredOrCannotRegister())
    }
}
