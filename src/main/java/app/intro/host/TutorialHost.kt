/*
 * A page calls getIntroductionPosition on its host to learn which intro page is current.
 */
package app.intro.host

/** The activity that shows the intro pages; tells a page which page is current. */
interface TutorialHost {
    fun getIntroductionPosition(): Int
}
