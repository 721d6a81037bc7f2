/*
 * Holds one shared Gson instance in a public, replaceable field.
 */
package app.json;

import com.google.gson.Gson;

public final class JsonHolder {
  public Gson gson = new Gson();
}
