/*
 * Holds one mutable text string with no behaviour.
 */
package core;

public class Text
{
	public Text() {
	}
	public String text;
}
