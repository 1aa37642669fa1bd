package com.ellerix.card;

/**
 * An empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
