/*
 * Describes one subpage within a tab: its key, name, parent tab key, a function giving the
 * fragment class name, and an optional PageFactory, plus mutable extras and position.
 * createFragment resolves the factory, falling back to DefaultPageFactory, and has it instantiate
 * the class named by the provider, passing the stored extras. The companion builds instances from
 * a tab key or from another instance. It looks the name up in IMPageDef and falls back to private
 * factories whose createFragment returns null, so instantiation then goes through the default
 * fragment holder.
 */
package us.zoom.zimmsg.teamchat.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import us.zoom.proguard.PageData

data class SubpageData @JvmOverloads constructor(
    private val key: Long = 0L,
    private val name: String,
    private val parentTabKey: String,
    private val fragmentClassName: (Any?) -> String,
    private val factory: PageFactory? = null,
): PageData {

    override fun getPageId(): Long {
        // The key and the name hash are combined in Long arithmetic; for example, key 2 with name
        // "x" gives 2 * 31 + 120 = 182.
        return key * 31 + name.hashCode()
    }

    /**
     * These are declared in the body rather than the constructor, so equals ignores them and
     * copy() does not carry them over.
     */
    private var extras: Bundle? = null
    /**
     * Stays -1 until setPosition is called.
     */
    private var position: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubpageData) return false
        // Function fields compare by reference, so two instances holding different lambda objects
        // are unequal even when both return the same class name.
        return key == other.key && name == other.name && parentTabKey == other.parentTabKey &&
            fragmentClassName == other.fragmentClassName && factory == other.factory
    }

    companion object SubpageDataCompanion {

        private fun defaultName(obj: Any?): String {
            return ""
        }

        private fun defaultTitle(obj: Any?): String {
            return ""
        }

        private class TabKeyPageFactory(private val tab: String): PageFactory {

            override fun getName(): String {
                return tab
            }

            override fun createFragment(id: String?, extras: Bundle?): Fragment? {
                return null
            }
        }

        private class DataPageFactory(private val data: SubpageData): PageFactory {

            override fun getName(): String {
                return data.getName()
            }

            override fun createFragment(id: String?, extras: Bundle?): Fragment? {
                return null
            }
        }

        fun create(tab: String, bundle: Bundle? = null): SubpageData {
            val page = IMPageDef.findPage(tab)

            // When no page is registered, the factory just reports the tab key as its name and
            // creates no fragment.
            val factory = page?.getPageInfo()?.getFactory() ?: TabKeyPageFactory(tab)
            return SubpageData(
                0,
                tab,
                "",
                page?.getPageInfo()?.getFactory()?.getNameProvider() ?: ::defaultName,
                factory)
                .apply {
                    setExtras(bundle)
                }
        }

        fun createFromData(data: SubpageData): SubpageData {

            val page = IMPageDef.findPage(data.getName())

            // An unregistered name gets a factory that reports the source's name and creates no
            // fragment.
            val factory = page?.getPageInfo()?.getFactory() ?: DataPageFactory(data)
            return SubpageData(
                data.getSubpageKey(),
                data.getName(),
                "",
                with(data.getClassNameProvider()) {
                    // The existing provider is probed with null, and only an empty result swaps in
                    // the registered page's provider, or defaultTitle when there is none.
                    if (this(null).isEmpty()) {
                        return@with (page?.getPageInfo()?.getFactory()?.getNameProvider() ?: ::defaultTitle)
                    }
                    return@with  this
                },
                factory).apply {
                // The Bundle reference is shared with the source, not duplicated, so changes made
                // through either instance show in both.
                setExtras(data.getExtras())
                setPosition(data.getPosition())
            }
        }
    }

    fun resolveFactory(): PageFactory {
        return getPageFactory() ?: PageFactory.DefaultPageFactory
    }

    override fun getPageFactory(): PageFactory? {
        return factory
    }

    fun getSubpageKey(): Long {
        return key
    }

    fun getParentKey(): String {
        return parentTabKey
    }

    override fun getName(): String {
        return name
    }

    fun setExtras(f: Bundle?) {
        this.extras = f
    }

    fun getExtras() : Bundle? {
        return this.extras
    }

    fun getClassNameProvider(): (Any?) -> String {
        return fragmentClassName
    }

    fun createFragment(): Fragment {
        // The class name comes from calling the provider with null, and the extras are merged into
        // the new fragment's arguments by instantiateFragment.
        return resolveFactory().instantiateFragment(fragmentClassName(null), extras)
    }

    fun setPosition(g: Int) {
        this.position = g
    }

    fun getPosition(): Int {
        return position
    }
}
