/*
 * Carries a StepService reference into a Runnable, so setupSensorManager runs wherever the task is
 * executed; it adds no logic or error handling of its own.
 */
package app.stepjob;

import com.jalrarix.walke.step.service.StepService;

/**
 * Started on its own thread when the step service is created: sets up the sensor manager and
 * registers the service for the step sensor's events.
 */
public final class SensorSetupTask implements Runnable {
    public final StepService service;

    public SensorSetupTask(StepService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.setupSensorManager();
    }
}
