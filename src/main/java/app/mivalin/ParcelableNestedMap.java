/*
 * Holds a name, a version and a two-level map from group name to key to field value. It converts
 * these to and from their parcel form, a list of EntryGroup objects that each carry KeyValue
 * entries. NestedMapCreator calls the constructor, which rebuilds the maps and makes the new map
 * the owner of each field. writeToParcel flattens the maps back into groups under the same field
 * ids that the creator reads.
 */
package app.mivalin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.q_2;
import com.zoho.answerbot.chat.database.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import parceling.ParcelableBase;

/**
 *  Parcelable map of named groups, each group mapping keys to fields.
 *
 */
public final class ParcelableNestedMap extends ParcelableBase
{

    /**
     * Maps each group name to a HashMap of key to FieldMappedResponse.Field. Iteration follows
     * HashMap order, not the order in the parcel.
     */
    public final HashMap groups;
    public final String name;
    public final int version;
    public static final Parcelable.Creator<ParcelableNestedMap> CREATOR = new NestedMapCreator();

    //  Builds the group maps from the parcelled entry groups and links every field back to this map
    public ParcelableNestedMap(String s, int i1, ArrayList arraylist)
    {
        version = i1;
        HashMap hashmap1 = new HashMap();
        // The list and each group's entry list must be non-null, since their sizes are read
        // directly.
        int j1 = arraylist.size();
        for(int i = 0; i < j1; i++)
        {
            EntryGroup entrygroup = (EntryGroup)arraylist.get(i);
            String s2 = entrygroup.name;
            ArrayList arraylist1 = entrygroup.entries;
            HashMap hashmap2 = new HashMap();
            q_2.i(arraylist1);
            int l1 = arraylist1.size();
            for(int k = 0; k < l1; k++)
            {
                KeyValue keyvalue = (KeyValue)arraylist1.get(k);
                // A repeated key within a group keeps only the value read last.
                hashmap2.put(keyvalue.key, keyvalue.value);
            }

            // A repeated group name keeps only the group read last.
            hashmap1.put(s2, hashmap2);
        }
        groups = hashmap1;
        q_2.i(s);
        name = s;
        // Runs after groups is assigned, so every value reachable through this map gets its owner
        // set to it. Each value must be a FieldMappedResponse.Field, or the cast fails.
        for(Iterator iterator = groups.keySet().iterator(); iterator.hasNext();)
        {
            Map map = (Map)groups.get((String)iterator.next());
            Iterator iterator1 = map.keySet().iterator();
            while(iterator1.hasNext())
            {
                FieldMappedResponse.Field field = (FieldMappedResponse.Field)map.get((String)iterator1.next());
                field.owner = this;
            }
        }
    }

    @Override
    public final String toString()
    {
        // Output is each group name followed by ":\n", then for each key two spaces, the key, ": "
        // and the value's string form. For example, group "a" with key "k" gives "a:\n  k: "
        // followed by the value.
        StringBuilder stringbuilder = new StringBuilder();
        HashMap hashmap = groups;
        Object obj;
        for(Iterator iterator = hashmap.keySet().iterator(); iterator.hasNext();)
        {
            obj = (String)iterator.next();
            stringbuilder.append(((String) (obj)));
            stringbuilder.append(":\n");
            obj = (Map)hashmap.get(obj);
            String s;
            for(Iterator iterator1 = ((Map) (obj)).keySet().iterator(); iterator1.hasNext(); stringbuilder.append(((Map) (obj)).get(s)))
            {
                s = (String)iterator1.next();
                stringbuilder.append("  ").append(s).append(": ");
            }

        }

        return stringbuilder.toString();
    }

//  Writes the version, the groups as entry groups and the name
    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The incoming flags argument i is replaced by the header position that
        // finishVariableHeader needs to close the object.
        i = ParcelWriter.beginVariableHeader(20293, parcel);
        // Field 1 is the version, a 4-byte int written after a small header.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(version);
        Object obj = new ArrayList();
        HashMap hashmap = groups;
        String s;
        // Each map entry becomes one EntryGroup, built from its group name and inner map.
        for(Iterator iterator = hashmap.keySet().iterator(); iterator.hasNext(); ((ArrayList) (obj)).add(new EntryGroup(s, (Map)hashmap.get(s))))
            s = (String)iterator.next();

        // Field 2 is the group list and field 3 is the name, matching the ids that
        // NestedMapCreator reads back.
        ParcelWriter.writeParcelList(parcel, 2, ((ArrayList) (obj)), false);
        ParcelWriter.writeString(parcel, 3, name, false);
        ParcelWriter.finishVariableHeader(i, parcel);
    }

}
