/*
 * Builds the nested "carrier" JSON entry from the device's telephony state: the operator name plus
 * the mobile country and network codes split out of the operator id. The Context constructor reads
 * TelephonyManager and throws IllegalArgumentException when it finds nothing usable, and the
 * static of method turns that exception into a null result. Both constructors switch quoting on
 * before any put call, because the inherited put methods read quoteValues at the moment of each
 * call.
 */
package com.ixridor.sdk.network.mraid.properties;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CarrierProperty extends NestedMraidProperty {

    private CarrierProperty(Context context) throws IllegalArgumentException {
        super("carrier", null);
        quoteName = true;
        quoteValues = true;

        String name = null;
        String mcc = null;
        String mnc = null;


        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String carrierName = manager.getNetworkOperatorName();
        // An empty operator name is treated as absent, so it counts as missing in the final check.
        if (carrierName != null && carrierName.length() == 0) {
            carrierName = null;
        }
        name = carrierName;

        String carrierId = manager.getNetworkOperator();
        // On CDMA phones with a ready SIM, the SIM operator id replaces the network operator id.
        if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA && manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            carrierId = manager.getSimOperator();
        }

        if (carrierId != null) {
            // Up to the first three characters become mcc and the rest become mnc, so "310260"
            // gives 310 and 260; parseInt drops leading zeros, so an mnc of "05" is stored as 5.
            mcc = carrierId.substring(0, getOperatorPrefixLength(carrierId));
            if (mcc.length() == 0) {
                mcc = null;
            }

            mnc = carrierId.substring(getOperatorPrefixLength(carrierId));
            if (mnc.length() == 0) {
                mnc = null;
            }
        }

        putString("name", name);
        if (mcc != null) {
            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, for an id that is not all digits, so of returns null in
            // that case too.
            putInt("mcc", Integer.parseInt(mcc));
        }
        if (mnc != null) {
            putInt("mnc", Integer.parseInt(mnc));
        }

        if (name == null && mcc == null && mnc == null) {
            throw new IllegalArgumentException("No carrier was found");
        }
    }

    public static CarrierProperty of(Context context) {
        if (context == null) {
            // Without a context it builds a carrier with a null name and no codes; in that
            // constructor -1 marks an absent code.
            return new CarrierProperty(null, -1, -1);
        }

        try {
            return new CarrierProperty(context);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private int getOperatorPrefixLength(String carrierId) {
        return Math.min(3, carrierId.length());
    }

    private CarrierProperty(String name, int mcc, int mnc) {
        super("carrier", null);
        quoteName = true;
        quoteValues = true;


        putString("name", name);
        if (mcc != -1) {
            putInt("mcc", mcc);
        }
        if (mnc != -1) {
            putInt("mnc", mnc);
        }
    }

    @Override
    public String getName() {
        return "carrier";
    }
}
