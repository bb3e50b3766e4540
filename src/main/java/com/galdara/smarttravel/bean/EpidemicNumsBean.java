/*
 * Holds a set of counters plus an id, all as boxed Integer fields with plain getters and setters.
 * No field is derived from another: accumulatedDefinite, for instance, is stored as given and is
 * not computed from definite or any other count.
 */
package com.galdara.smarttravel.bean;

public class EpidemicNumsBean {
    /**
     * Every counter starts null rather than 0, so arithmetic such as getCure() + getDie() throws
     * NullPointerException unless both were set.
     */
    public Integer accumulatedDefinite;
    public Integer asymptomatic;
    public Integer control;
    public Integer cure;
    public Integer definite;
    public Integer die;
    public Integer id;
    public Integer mainland;
    public Integer quarantine;
    public Integer risk;

    public Integer getAccumulatedDefinite() {
        return accumulatedDefinite;
    }

    public Integer getAsymptomatic() {
        return asymptomatic;
    }

    public Integer getControl() {
        return control;
    }

    public Integer getCure() {
        return cure;
    }

    public Integer getDefinite() {
        return definite;
    }

    public Integer getDie() {
        return die;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMainland() {
        return mainland;
    }

    public Integer getQuarantine() {
        return quarantine;
    }

    public Integer getRisk() {
        return risk;
    }

    public void setAccumulatedDefinite(Integer accumulatedDefinite) {
        this.accumulatedDefinite = accumulatedDefinite;
    }

    public void setAsymptomatic(Integer asymptomatic) {
        this.asymptomatic = asymptomatic;
    }

    public void setControl(Integer control) {
        this.control = control;
    }

    public void setCure(Integer cure) {
        this.cure = cure;
    }

    public void setDefinite(Integer definite) {
        this.definite = definite;
    }

    public void setDie(Integer die) {
        this.die = die;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMainland(Integer mainland) {
        this.mainland = mainland;
    }

    public void setQuarantine(Integer quarantine) {
        this.quarantine = quarantine;
    }

    /**
     * Accepts any Integer, including null or a negative value; nothing checks the range.
     */
    public void setRisk(Integer risk) {
        this.risk = risk;
    }
}
