/*
 * Reads the running total from StepService's companion and stores it as text under the service's
 * current date. Saving replaces any earlier row for that date, so repeated runs keep one row per
 * day.
 */
package app.stepjob;

import app.step.model.StepEntity;
import app.stepdb.StepRecordDatabase;

import com.jalrarix.walke.step.service.StepService;

/**
 * Run on the service's single-thread executor after each step change: writes today's step count
 * into today's record.
 */
public final class UpdateStepsTask implements Runnable {
    public final StepService service;

    public UpdateStepsTask(StepService service) {
        this.service = service;
    }

    @Override
    public void run() {
        StepRecordDatabase stepDatabase = service.getStepDatabase();
        String date = service.getCurrentDate();
        // Nothing to write before the service has loaded today's record.
        if (stepDatabase != null && date != null) {
            stepDatabase.save(new StepEntity(date, String.valueOf(StepService.Companion.getTotalSteps())));
        }
    }
}
