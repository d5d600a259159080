package com.misaza.time;

/**
 * Declares no fields or methods; its presence alone fills the trigger role noted below.
 */
public class DataBindingTriggerClass {

    // the trigger Class for dataBinding
}
