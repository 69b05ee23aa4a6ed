/*
 * Raw, empty subclass of Gson's TypeToken that adds no members or behavior.
 */
package com.welbefen.cloudhome.push;

import com.google.gson.reflect.TypeToken;

final class GsonTypeToken extends TypeToken {
}
