/*
 * Carries three completion flags, each readable through its public field or its getter.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class ApplyStatusBean implements Serializable {

    /**
     * isCompleteEtiquetteAnswer : false
     * isCompleteCreateContent : false
     * isCompleteCreateElite : false
     */

    public boolean isCompleteCreateContent;
    public boolean isCompleteCreateElite;
    public boolean isCompleteEtiquetteAnswer;

    public boolean isCompleteCreateContent() {
        return isCompleteCreateContent;
    }

    public boolean isCompleteCreateElite() {
        return isCompleteCreateElite;
    }

    public boolean isCompleteEtiquetteAnswer() {
        return isCompleteEtiquetteAnswer;
    }

    /**
     * The setters drop the is-prefix from the name, while the getters and fields keep it.
     */
    public void setCompleteCreateContent(boolean completeCreateContent) {
        isCompleteCreateContent = completeCreateContent;
    }

    public void setCompleteCreateElite(boolean completeCreateElite) {
        isCompleteCreateElite = completeCreateElite;
    }

    public void setCompleteEtiquetteAnswer(boolean completeEtiquetteAnswer) {
        isCompleteEtiquetteAnswer = completeEtiquetteAnswer;
    }

}
