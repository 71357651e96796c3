/*
 * Wraps a DataLoadArg so that equality and hashing depend only on its option and never on its id.
 * MixedPolicy compares major and minor, other ChatSessionPolicy values compare flags, and anything
 * else uses the option's own equals. Two args with different ids but the same option therefore
 * form one key in a set or map.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm

import us.zoom.proguard.DataLoadArg
import us.zoom.zimmsg.teamchat.chatlist.comm.ChatSessionPolicy as CSLReloadOption

/**
 * Ensures hash and equals is based on its option instead of loadArg.
 */
class LoadArgKey(val loadArg: DataLoadArg) {

    private fun isSameOption(option1: Any, option2: Any): Boolean {
        // Requiring the same class first lets the casts below succeed, and it keeps major and
        // minor policies with equal flags apart.
        if (option1.javaClass != option2.javaClass) {
            return false
        }

        if (option1 is CSLReloadOption.MixedPolicy) {
            return option1.getMajor() == (option2 as CSLReloadOption.MixedPolicy).getMajor() &&
                    option1.getMinor() == option2.getMinor()
        }

        if (option1 is CSLReloadOption) {
            return option1.flags() == (option2 as CSLReloadOption).flags()
        }

        return option1 == option2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadArgKey) {
            return false
        }
        return isSameOption(loadArg.option, other.loadArg.option)
    }

    override fun hashCode(): Int {
        val option = loadArg.option
        if (option is CSLReloadOption.MixedPolicy) {
            return option.getMajor().hashCode() * 31 + option.getMinor().hashCode()
        }
        if (option is CSLReloadOption) {
            return option.flags().hashCode()
        }
        return option.hashCode()
    }
}
