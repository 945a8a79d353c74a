/*
 * Stores one player's name, id, presence status and an 18-slot int array. A new player starts with
 * an empty name, STATUS_OFFLINE and all slots at zero.
 */
package wof.wofnetwork;

/**
 * Data kept for a player
 */
public class PlayerData
{
    public String userName;
    public int userId;
    /** one of the STATUS_ values */
    public int status;
    public int[] playerData;
    
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_ONLINE_INGAME = 2;
    public static final int STATUS_EMPTY = 3;
    public static final int STATUS_WAITING_ROUND = 4;
    public static final int STATUS_READY = 5;
    
    public PlayerData(int id)
    {
        userId = id;
        userName = "";
        status = STATUS_OFFLINE;
        playerData = new int[18];
    }
}
