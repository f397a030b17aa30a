package app.nativead;

import com.fitnesschallenge.challenge.R;

/**
 * Layout resource ids used by the native ad and rate dialog code.
 */
public final class LayoutIds {
    public static final int native_admob_ad = R.layout.native_admob_ad;
}
