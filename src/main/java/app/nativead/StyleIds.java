package app.nativead;

import com.fitnesschallenge.challenge.R;

/**
 * Style resource ids used by the rate dialog code.
 */
public final class StyleIds {
    /** The rate dialog's window animations. */
    public static final int DialogTheme = R.style.DialogTheme;
}
