/*
 * Plain record of score, player identity and game id.
 */
package core;

public class Root
{
	public int scoreFlash;
	public String playerEmail;
	public String playerName;
	public int playerUID;
	public int gameID;	
	public Root() {
		
	}
}
