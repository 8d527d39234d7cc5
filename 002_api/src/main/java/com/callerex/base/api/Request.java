/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.callerex.base.api;

import java.io.Serializable;

public class Request implements Serializable {
}
