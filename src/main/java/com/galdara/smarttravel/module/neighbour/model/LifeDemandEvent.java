/*
 * Carries a single demandSuccess flag, false until setDemandSuccess or a field write changes it.
 */
package com.galdara.smarttravel.module.neighbour.model;

public class LifeDemandEvent {

    public boolean demandSuccess;

    public boolean isDemandSuccess() {
        return demandSuccess;
    }

    public void setDemandSuccess(boolean demandSuccess) {
        this.demandSuccess = demandSuccess;
    }
}
