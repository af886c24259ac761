/*
 * Maps the sport identifiers of a GraphQL enum to Kotlin constants for the Apollo client. Each
 * constant holds the exact string used on the wire. safeValueOf turns an incoming string into a
 * constant and falls back to UNKNOWN__ instead of throwing. getRawValue gives the string back for
 * outgoing values, and the companion's type field describes the schema enum.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class SportID(
    private val rawValue: String,
) {
  FOOTBALL("FOOTBALL"),

  HOCKEY("HOCKEY"),

  BASKETBALL("BASKETBALL"),

  TENNIS("TENNIS"),

  AUTOMOTO("AUTOMOTO"),

  ICESKATING("ICESKATING"),

  BIATHLON("BIATHLON"),

  BOXING("BOXING"),

  MMA("MMA"),

  VOLLEYBALL("VOLLEYBALL"),

  ATHLETICS("ATHLETICS"),

  CYCLERACING("CYCLERACING"),

  AQUATICS("AQUATICS"),

  CHESS("CHESS"),

  SOCCER("SOCCER"),

  HANDBALL("HANDBALL"),

  GYMNASTICS("GYMNASTICS"),

  FIGURESKATING("FIGURESKATING"),

  SKIING("SKIING"),

  OTHERS("OTHERS"),

  HEAVYATHLETICS("HEAVYATHLETICS"),

  CURLING("CURLING"),

  BANDY("BANDY"),

  SKATING("SKATING"),

  MARTIALARTS("MARTIALARTS"),

  BADMINTON("BADMINTON"),

  BILLIARDS("BILLIARDS"),

  WRESTLING("WRESTLING"),

  GOLF("GOLF"),

  ROWING("ROWING"),

  EQUESTRIAN("EQUESTRIAN"),

  PINGPONG("PINGPONG"),

  SAILING("SAILING"),

  RUGBY("RUGBY"),

  BOBSLEIGH("BOBSLEIGH"),

  SHOOTING("SHOOTING"),

  FENCING("FENCING"),

  EXTREME("EXTREME"),

  AMFOOTBALL("AMFOOTBALL"),

  POKER("POKER"),

  BET("BET"),

  BASEBALL("BASEBALL"),

  CYBERSPORT("CYBERSPORT"),

  PENTATHLON("PENTATHLON"),

  TRIATHLON("TRIATHLON"),

  FIELDHOCKEY("FIELDHOCKEY"),

  BEACHFOOTBALL("BEACHFOOTBALL"),

  EXOTIC("EXOTIC"),

  SNOOKER("SNOOKER"),

  CASINO("CASINO"),

  /**
   * UNKNOWN is an ordinary schema value, listed in the type below and separate from the UNKNOWN__
   * fallback that follows.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    /**
     * Matching is exact and case-sensitive: "TENNIS" gives TENNIS, while "tennis" or an unlisted
     * sport gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SportID = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Lists every constant except UNKNOWN__, so the fallback is never reported as a schema value.
     */
    val type: EnumType = EnumType(
        name = "SportID",
        values = listOf("FOOTBALL","HOCKEY","BASKETBALL","TENNIS","AUTOMOTO","ICESKATING","BIATHLON","BOXING","MMA","VOLLEYBALL","ATHLETICS","CYCLERACING","AQUATICS","CHESS","SOCCER","HANDBALL","GYMNASTICS","FIGURESKATING","SKIING","OTHERS","HEAVYATHLETICS","CURLING","BANDY","SKATING","MARTIALARTS","BADMINTON","BILLIARDS","WRESTLING","GOLF","ROWING","EQUESTRIAN","PINGPONG","SAILING","RUGBY","BOBSLEIGH","SHOOTING","FENCING","EXTREME","AMFOOTBALL","POKER","BET","BASEBALL","CYBERSPORT","PENTATHLON","TRIATHLON","FIELDHOCKEY","BEACHFOOTBALL","EXOTIC","SNOOKER","CASINO","UNKNOWN")
    )
  }
}
