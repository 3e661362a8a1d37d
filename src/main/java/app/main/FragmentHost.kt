package app.main

/** The tab fragment that the state collectors run for: BaseMainFragment under the name they use. */
typealias FragmentHost = BaseMainFragment
