/*
 * One poll option: its text, its id, a vote count kept as a string, and a percentage held as a
 * whole number.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class OptionListBean implements Serializable {
    private String optionContent;
    private String optionId;
    private String optionVoteCount;
    private BigDecimal percent;

    public String getOptionContent() {
        return optionContent;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionVoteCount() {
        return optionVoteCount;
    }

    /**
     * Rounds again on read, half up: 33.5 gives 34 and 33.49 gives 33. Calling it before
     * setPercent throws NullPointerException.
     */
    public BigDecimal getPercent() {
        return percent.setScale(0, BigDecimal.ROUND_HALF_UP);
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionVoteCount(String optionVoteCount) {
        this.optionVoteCount = optionVoteCount;
    }

    /**
     * Rounds when storing, so the getter's second rounding leaves the value unchanged; passing
     * null throws here.
     */
    public void setPercent(BigDecimal percent) {
        this.percent = percent.setScale(0, BigDecimal.ROUND_HALF_UP);
    }
}
