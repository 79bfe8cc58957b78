/*
 * Holds one mutable text string with no behaviour.
 */
package core;

public class DynamicText{
	public String text;
}
