/*
 * Declares an empty abstract class that has no members and cannot be instantiated itself.
 */
package com.lanmelix.util.ui.paymentmethod;

public  abstract class PaymentMethodBase {
}
