// Stand-in for the in-app messaging SDK's Silver Egg validator (the SDK and the Silver Egg
// recommendation service are not served here): a message with Silver Egg settings needs the
// Silver Egg account id, which this app never sets, so such messages are never shown.
package io.repro.android.message.silveregg;

import io.repro.android.message.model.InAppMessage;

public final class SilverEggValidator {
    private SilverEggValidator() {
    }

    /** The Silver Egg account id; none is set in this app. */
    public static String getAccountId() {
        return null;
    }

    public static String getSecret() {
        return null;
    }

    /** The one parameter Silver Egg messages require: the account id. */
    public static String getParameters() {
        return getAccountId();
    }

    public static boolean isSilverEggMessage(InAppMessage message) {
        return message.getSilverEggSettings() != null;
    }

    public static boolean hasRequiredParameters(InAppMessage message, String accountId) {
        return accountId != null && !accountId.isEmpty();
    }
}
