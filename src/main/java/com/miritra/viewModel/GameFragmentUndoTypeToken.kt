/*
 * Captures the generic type ArrayList<Cell> at runtime so Gson can deserialize cell lists.
 */
package com.miritra.viewModel

import com.google.gson.reflect.TypeToken
import com.miritra.model.Cell

class GameFragmentUndoTypeToken : TypeToken<ArrayList<Cell>>()
