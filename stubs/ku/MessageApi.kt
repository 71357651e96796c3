package ku

/**
 * Stand-in for the live-chat SDK's messages API type (the SDK's core is not in this tree): the type
 * under which the SDK's holders keep its messages repository. Its send and deliver calls stand in
 * files that stay out of the build, so it declares no members.
 */
interface MessageApi
