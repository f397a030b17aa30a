/*
 * Forwards the LiveData playing flag to the owner: true calls onPlayingStarted and false calls
 * onPlayingStopped.
 */
package app.tracking.ui;

import androidx.lifecycle.Observer;

class PlayingStateObserver implements Observer<Boolean> {

    final PageFactory owner;

    PlayingStateObserver(PageFactory owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean isPlaying) {
        if (isPlaying) {
            owner.onPlayingStarted();
        } else {
            owner.onPlayingStopped();
        }
    }
}
