/*
 * Stand-in for Google Play's in-app billing service, which is not rebuilt here: every purchase
 * answers unpaid. Only a test's own call to setPaid may change that.
 */
package com.android.vending.billing;

public final class InAppBillingService {
    private static boolean paid;

    private InAppBillingService() {
    }

    public static void setPaid(boolean paid) {
        InAppBillingService.paid = paid;
    }

    /** Buys the product with this id; true when it was paid. */
    public static boolean purchase(String productId) {
        return paid;
    }
}
