/*
 * Holds one shared reference to a Root.
 */
package core;

public class Global
{
	public Root base;
}
