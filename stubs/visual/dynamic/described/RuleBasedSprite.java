package visual.dynamic.described;

import java.util.ArrayList;

import visual.statik.TransformableContent;

/**
 * Stand-in for the multimedia library's RuleBasedSprite: a visible sprite that acts on its
 * content and its antagonists by its own rules.
 */
public abstract class RuleBasedSprite extends AbstractSprite {
	protected TransformableContent content;
	protected ArrayList<Sprite> antagonists = new ArrayList<>();

	/**
	 * Constructs a visible sprite with the given content.
	 *
	 * @param content The content
	 */
	public RuleBasedSprite(TransformableContent content) {
		this.content = content;
		setVisible(true);
	}

	@Override
	protected TransformableContent getContent() {
		return content;
	}
}
