/*
 * The game's configuration; its gameId goes with every request to the back end.
 */
package com.teltario.model;

public class CYJHConfigBean {
    private String gameId;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
