package jwtauth

/**
 * Stand-in for the live-chat SDK's answer to a visitor's JWT sign-in or sign-out (the SDK's core is
 * not in this tree): `lantanex/LantaNexApi` returns it; no caller in the tree reads a field.
 */
class JwtAuthResult
