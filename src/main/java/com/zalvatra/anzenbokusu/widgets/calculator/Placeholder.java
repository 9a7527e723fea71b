/*
 * Empty class: no fields, no methods, no behavior of its own.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

class Placeholder {
}
