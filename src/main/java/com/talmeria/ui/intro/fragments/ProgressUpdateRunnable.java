package com.talmeria.ui.intro.fragments;

/**
 * Runs on the UI thread and reads progress when it runs, not when it was posted.
 */
class ProgressUpdateRunnable implements Runnable {
    /*package*/ final ProgressTask progressTask;

    ProgressUpdateRunnable(ProgressTask progressTask) {
        this.progressTask = progressTask;
    }

    @Override public void run() {
        // Values above 100 are not drawn. A null progressBar means the view is already unbound.
        int progress = progressTask.progress;
        if (progress <= 100 && progressTask.fragment.progressBar!=null) {
            progressTask.fragment.progressBar.setProgress(progress);
            progressTask.fragment.progressText.setText(progress + "%");
        }

        // The first run that sees 100 or more opens the main screen and stops the timer; cancel()
        // is true only once, so runs already posted do not open it again.
        if (progress >= 100 && progressTask.cancel()) {
            progressTask.fragment.openMainScreen();
            progressTask.timer.cancel();
        }
    }
}
