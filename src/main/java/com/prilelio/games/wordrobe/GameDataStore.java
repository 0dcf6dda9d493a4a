/*
 * Keeps one GameProgress in the preferences file named wordrobecross, stored under a single key as
 * Base64-encoded JSON. load decodes it once and then returns the cached object. save replaces the
 * cache, rewrites the key and flushes.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.Gdx;

public class GameDataStore {

    private com.badlogic.gdx.Preferences storage;
    private GameProgress data;

    public GameDataStore() {
        this.storage = Gdx.app.getPreferences("wordrobecross");
    }

    public GameProgress load() {
        if(null == data) {
            String dataString = this.storage.getString("WORDROBE_CROSS_GAME_DATA");
            Json json = new Json();

            try {
                // A missing key yields an empty string, which starts fresh progress just like
                // blank text.
                if (dataString == null) {
                    data = new GameProgress();
                } else if (dataString.trim().length() == 0) {
                    data = new GameProgress();
                } else {
                    data = json.fromJson(GameProgress.class, Base64Coder.decodeString(dataString));
                }
            } catch (Exception e) {
                // Data that cannot be decoded also starts fresh progress, and the stored string
                // stays until the next save.
                data = new GameProgress();
            }
        }

        return data;
    }

    public void save(GameProgress data) {
        this.data = data;

        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String dataString = json.prettyPrint(data);
        dataString = Base64Coder.encodeString(dataString);
        this.storage.putString("WORDROBE_CROSS_GAME_DATA", dataString);
        this.storage.flush();
    }
}
