/*
 * Turns a JsonReader into a JSONObject through zzbw.zzh and keeps it whole, along with three
 * entries read from it: the ad_html and ad_base_url strings and the ad_json object.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbw;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {

  public final JSONObject json;
  public final String adHtml;
  public final String adBaseUrl;
  public final JSONObject adJson;

  public AdResponse(JsonReader jsonReader) throws IOException, JSONException {
    this.json = zzbw.zzh(jsonReader);
    // Each of these three fields is null when its key is missing.
    this.adHtml = json.optString("ad_html", null);
    this.adBaseUrl = json.optString("ad_base_url", null);
    this.adJson = json.optJSONObject("ad_json");
  }
}
