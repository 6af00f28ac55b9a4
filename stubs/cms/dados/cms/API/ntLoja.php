<?xml version="1.0" encoding="UTF-8"?>
<lojas>
	<loja>
		<id>1</id>
		<endereco>Rua das Flores, 120 - Centro, Curitiba</endereco>
		<latitude>-25.4284</latitude>
		<longitude>-49.2733</longitude>
	</loja>
	<loja>
		<id>2</id>
		<endereco>Avenida Brasil, 4500 - Jardim América, São Paulo</endereco>
		<latitude>-23.5733</latitude>
		<longitude>-46.6725</longitude>
	</loja>
</lojas>
