/*
 * An empty package-private subclass of Gson's raw TypeToken that adds no members of its own.
 */
package com.norvivik.common.json;

import com.google.gson.reflect.TypeToken;

final class GsonTypeToken extends TypeToken {

}
