package app.tracking.ui;

import androidx.lifecycle.Observer;

class StepProgressObserver implements Observer<Integer> {

    final PageFactory owner;

    StepProgressObserver(PageFactory owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer step) {
        // Progress refreshes on every emission. pauseState.setValue(false) is called only when
        // the emitted step equals currentStep.
        owner.updateStepProgress();
        if (owner.currentStep == step) {
            owner.viewModel.pauseState.setValue(false);
        }
    }
}
