package config

/**
 * Stand-in for the live-chat SDK's call module's controller type (the call module and its engine are
 * not in this tree, and no call is made): what `app/calls/ConfigHolder` keeps once the call module is
 * set up. No caller reads a member of it, so it declares none.
 */
interface CallConfig
