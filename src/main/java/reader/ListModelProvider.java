/*
 * Binds CatCntnAdapter to ReaderPreferences. The constructor passes its store, class, two actions,
 * serializer and mutator unchanged to the superclass, and the class adds no behavior of its own.
 */
package reader;

import app.delegates.ReaderPreferences;

import kotlin.reflect.KClass;

import preferences.Changes;
import preferences.PreferencesAction;
import preferences.PreferencesSerializer;
import storage.KeyValueStore;

public final class ListModelProvider extends CatCntnAdapter<ReaderPreferences> {
   public ListModelProvider(KeyValueStore store, KClass klass, PreferencesAction preferencesAction, PreferencesAction preferencesAction2, PreferencesSerializer serializationStrategy, Changes.Mutator mutator) {
      super(store, klass, preferencesAction, preferencesAction2, serializationStrategy, mutator);
   }
}
