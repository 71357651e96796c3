/*
 * Binds CatCntnAdapter to the type argument c_2. The constructor passes its store, class, two
 * actions, serializer and mutator unchanged to the superclass, and the class adds no behavior of
 * its own.
 */
package reader;

import kotlin.reflect.KClass;

import preferences.Changes;
import preferences.PreferencesAction;
import preferences.PreferencesSerializer;
import storage.KeyValueStore;

public final class TtsModelProvider extends CatCntnAdapter<org.readium.r2.navigator.media3.tts.android.c_2> {
   public TtsModelProvider(KeyValueStore store, KClass klass, PreferencesAction preferencesAction, PreferencesAction preferencesAction2, PreferencesSerializer serializationStrategy, Changes.Mutator mutator) {
      super(store, klass, preferencesAction, preferencesAction2, serializationStrategy, mutator);
   }
}
