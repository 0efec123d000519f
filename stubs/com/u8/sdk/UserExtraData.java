/* Stand-in for the U8 framework's UserExtraData: the game's role. */
package com.u8.sdk;

public class UserExtraData {
	public String serverID;
	public String roleID;
	public String roleName;
}
