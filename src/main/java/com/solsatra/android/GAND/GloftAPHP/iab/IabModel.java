/*
 * Routes the outcome of a finished billing request back to the activity: handleResult picks an
 * activity callback by request type and passes it the success flag plus the latest XPlayer error
 * code or message id. The success flag starts false and is reset to false after each delivery, so
 * a later delivery reports failure unless success is set to true again.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.Config;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.Device;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AModel;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AModelActivity;

public final class IabModel extends AModel implements Config, com.solsatra.android.GAND.GloftAPHP.billing.common.ResultHandler {
    public IabModel(AModelActivity activity, Device device) {
        this.device = device;
        this.activity = activity;

        this.success = false;
    }

    @Override
    public final void handleResult() {
        // Calling this while the request is missing or still running does nothing and leaves
        // success untouched.
        if (request != null && request.isDone()) {
            switch (requestType) {
                // Type 1 passes the last error message id rather than an error code, and type 7
                // passes no error at all.
                case 1:
                    activity.onUserInfoResult(success, XPlayer.getLastErrorMessageId());
                    break;
                case 3:
                    activity.onLoginResult(success, XPlayer.getLastErrorCode());
                    break;
                case 4:
                    activity.onCreateAccountResult(success, XPlayer.getLastErrorCode());
                    break;
                case 5:
                    activity.onPurchaseResult(success, XPlayer.getLastErrorCode());
                    break;
                case 6:
                    activity.onForgotPasswordResult(success, XPlayer.getLastErrorCode());
                    break;
                case 7:
                    activity.onAccountUpdateResult(success);
                    break;
                case 8:
                    activity.onCardCheckResult(success, XPlayer.getLastErrorCode());
                    break;
                // Other types, including 2, call no callback but still reset success below.
                default:
                    break;
            }
            success = false;
        }
    }
}
