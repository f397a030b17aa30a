/*
 * Receives the outcome of AdManager.showFullAd: either a failure text or a dismissal reason.
 */
package app.ads;

public interface AdShowListener {
    void onFailed(String errorText);

    void onDismissed(String reason);


}
