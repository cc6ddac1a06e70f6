/*
 * An empty class with no members, state or behaviour.
 */
package com.dravero.com;

public class code {
}
