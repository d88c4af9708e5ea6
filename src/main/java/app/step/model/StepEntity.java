/*
 * Pairs a date string with a step count kept as a string, with getters, setters and a readable
 * toString.
 */
package app.step.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StepEntity {
    @Nullable
    public String curDate;
    @Nullable
    public String steps;

    @Nullable
    public final String getCurDate() {
        return this.curDate;
    }

    public final void setCurDate(@Nullable String curDate) {
        this.curDate = curDate;
    }

    @Nullable
    public final String getSteps() {
        return this.steps;
    }

    public final void setSteps(@Nullable String steps) {
        this.steps = steps;
    }

    @Override
    @NotNull
    public String toString() {
        return "StepEntity{curDate='" + this.curDate + "', steps=" + this.steps + '}';
    }

    /**
     * This constructor rejects null arguments through Kotlin's parameter checks. The no-argument
     * constructor and the setters still let both fields be null.
     */
    public StepEntity(@NotNull String curDate, @NotNull String steps) {
        Intrinsics.checkParameterIsNotNull(curDate, "curDate");
        Intrinsics.checkParameterIsNotNull(steps, "steps");
        this.curDate = curDate;
        this.steps = steps;
    }

    public StepEntity() {
    }
}
